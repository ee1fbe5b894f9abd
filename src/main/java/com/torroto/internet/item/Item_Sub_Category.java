/*
 * Plain holder for one sub-category: string id, name, image url and title, read and written
 * through unchecked accessors; fields stay null until set.
 */
package com.torroto.internet.item;

public class Item_Sub_Category 
{
/**
 * The id is a String here, while the category holder uses an int.
 */
private String SubCategoryId,SubCategoryName,SubCategoryImageUrl,SubCategoryTitle;

public String getSubCategoryId() {
	return SubCategoryId;
}

public void setSubCategoryId(String subcategoryid) {
	this.SubCategoryId = subcategoryid;
}

public String getSubCategoryName() {
	return SubCategoryName;
}

public void setSubCategoryName(String subcategoryname) {
	this.SubCategoryName = subcategoryname;
}

public String getSubCategoryImageUrl() {
	return SubCategoryImageUrl;
}

public void setSubCategoryImageUrl(String subcategoryimageurl) {
	this.SubCategoryImageUrl = subcategoryimageurl;
}

public String getSubCategoryTitle() {
	return SubCategoryTitle;
}

public void setSubCategoryTitle(String subcategorytitle) {
	this.SubCategoryTitle = subcategorytitle;
}


}
