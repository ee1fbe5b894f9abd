/*
 * Plain holder for one recipe's details, all kept as strings. Recipe_Details_Activity fills one
 * per entry of the downloaded JSON 'recipe' array, shows the first, and uses its id and image name
 * when saving a favourite.
 */
package com.torroto.internet.item;

public class Item_RecipeDetails
{
/**
 * The id is a string as read from JSON. The image field holds only a file name, which gets a
 * server folder prefix before it is loaded.
 */
private  String RecipeDesName,RecipeDesImageUrl,RecipeDestTime,RecipeDestIngredient,RecipeDestDirection,RecipeDestId;

public String getRecipeDestId() {
	return RecipeDestId;
}

public void setRecipeDestId(String recipedestid) {
	this.RecipeDestId = recipedestid;
}

public String getRecipeDesName() {
	return RecipeDesName;
}

public void setRecipeDesName(String recipedesname) {
	this.RecipeDesName = recipedesname;
}

public String getRecipeDesImageUrl() {
	return RecipeDesImageUrl;
}

public void setRecipeDesImageUrl(String recipedesimageurl) {
	this.RecipeDesImageUrl = recipedesimageurl;
}

public String getRecipeDestTime() {
	return RecipeDestTime;
}

public void setRecipeDestTime(String recipedesttime) {
	this.RecipeDestTime = recipedesttime;
}

public String getRecipeDestIngredient() {
	return RecipeDestIngredient;
}

public void setRecipeDestIngredient(String recipedestingredient) {
	this.RecipeDestIngredient = recipedestingredient;
}

public String getRecipeDestDirection() {
	return RecipeDestDirection;
}

public void setRecipeDestDirection(String recipedestdirection) {
	this.RecipeDestDirection = recipedestdirection;
}

}
