/*
 * Plain holder for one recipe-list entry: id, name, image url and the title of the sub-category it
 * belongs to, all strings, with no validation in the setters.
 */
package com.torroto.internet.item;

public class Item_SubList 
{
/**
 * Ids are kept as strings here, unlike the integer category id.
 */
private String RecipeListId,RecipeListName,RecipeListImageUrl,RecipeListSubCategoryTitle;

public String getRecipeListId() {
	return RecipeListId;
}

public void setRecipeListId(String recipelistid) {
	this.RecipeListId = recipelistid;
}

public String getRecipeListName() {
	return RecipeListName;
}

public void setRecipeListName(String recipelistname) {
	this.RecipeListName = recipelistname;
}

public String getRecipeListImageUrl() {
	return RecipeListImageUrl;
}

public void setRecipeListImageUrl(String recipelistimageurl) {
	this.RecipeListImageUrl = recipelistimageurl;
}

public String getRecipeListSubCategoryTitle() {
	return RecipeListSubCategoryTitle;
}

public void setRecipeListSubCategoryTitle(String recipelistsubcategorytitle) {
	this.RecipeListSubCategoryTitle = recipelistsubcategorytitle;
}


}
