/*
 * Holds one favourite recipe row. id mirrors the database id column, and the four strings map to
 * the text columns in table order.
 */
package com.torroto.internet.favorite;

public class Pojo {

	private int id;
	private String RecipeDisName;
	private String RecipeImage;
	private String RecipelistId;
	private String Recipename;

	public Pojo() {

	}

	/**
	 * id stays 0 here; the database assigns the real one on insert.
	 */
	public Pojo(String recipedisname, String recipeimage,
			String recipelistid, String recipename) {
		this.RecipeDisName = recipedisname;
		this.RecipeImage = recipeimage;
		this.RecipelistId = recipelistid;
		this.Recipename = recipename;

	}
	/**
	 * Sets only the recipe id, the single field RemoveFav reads when deleting.
	 */
	public Pojo(String recipeid) {
		
		this.RecipelistId=recipeid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRecipeDisName() {
		return RecipeDisName;
	}

	public void setRecipeDisName(String recipedisname) {
		this.RecipeDisName = recipedisname;
	}

	public String getRecipeImage() {
		return RecipeImage;
	}

	public void setRecipeImage(String recipeimage) {
		RecipeImage = recipeimage;
	}

	public String getRecipelistId() {
		return RecipelistId;
	}

	public void setRecipelistId(String recipelistid) {
		RecipelistId = recipelistid;
	}

	public String getRecipename() {
		return Recipename;
	}

	public void setRecipename(String recipename) {
		this.Recipename = recipename;
	}

}
