/*
 * Plain data holder for one category: an integer id plus name and image-url strings, set and read
 * through paired accessors with no checks, so unset fields stay 0 or null.
 */
package com.torroto.internet.item;

public class Item_Category
{
 private int CategoryId;
 private String CategoryName,ImageUrl;
   
public String getCategoryName() {
	return CategoryName;
}

public void setCategoryName(String categoryname) {
	this.CategoryName = categoryname;
}

public int getCategoryId() {
	return CategoryId;
}

public void setCategoryId(int categoryid) {
	this.CategoryId = categoryid;
}

public String getImageurl() {
	return ImageUrl;
}

public void setImageurl(String imageurl) {
	this.ImageUrl = imageurl;
}

}
