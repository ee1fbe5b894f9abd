package com.torroto.internet.util;

import java.io.Serializable;

/**
 * Holds the selected category, sub category and recipe in mutable static fields shared by every
 * caller, next to fixed URLs and JSON keys. The URLs ending in "=" expect an id appended to them.
 * Every response array is read under the same key, "recipe". CATEGOTY_NAME (a selected value) and
 * CATEGORY_NAME (a JSON key) are separate fields that differ by one letter.
 */
public class Constantes implements Serializable {

    /**
     * Serialization writes no static fields, and this class has no instance fields, so a
     * serialized instance carries none of the selected ids or names. Reading one back restores
     * nothing; the statics keep whatever values they hold in the running process.
     */
    private static final long serialVersionUID = 1L;

    // Id de la categoria de la receta
    public static int CATEGORY_ID;
    // Nombre de la categoria de la receta
    public static String CATEGOTY_NAME;
    // Id de la Sub categoria
    public static String SUBCATEGORY_ID;
    // Titulo de la sub categoria
    public static String SUBCATEGORY_TITLE;
    // Id de la lista de recetas
    public static String RECIPELIST_ID;
    //Nombre de la lista de recetas
    public static String RECIPENAME;

    // Number of columns of Grid View
    public static final int NUM_OF_COLUMNS = 3;

    // Gridview image padding
    public static final int GRID_PADDING = 8;

    //Lista de la ruta de Categorias
    public static final String CATEGORY_URL = "http://www.recetario.example/web/prueba/api.php";

    //Array para obtener la lista de categorias
    public static final String CATEGORY_ARRAY_NAME = "recipe";

    // id de la categoria
    public static final String CATEGORY_CID = "cid";

    // nombre de la categoria
    public static final String CATEGORY_NAME = "category_name";

    //Url de la imagen de la categoria
    public static final String CATEGORY_IMAGE = "category_image";

    //nombre de la ruta de las sub categorias.
    public static final String SUBCATEGORY_URL = "http://www.recetario.example/web/prueba/api.php?get_sub_cat=";

    //Array para obtener la lista de sub categorias
    public static final String SUBCATEGORY_ARRAY_NAME = "recipe";

    // id de la sub categoria
    public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";

    // nombre de la sub categoria
    public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";

    //Url de la imagen de la sub categoria
    public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";

    // Nombre de la categoria de la sub categoria.
    public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";

    //nombre de la ruta de la lista de recetas.
    public static final String RECIPELIST_URL = "http://www.recetario.example/web/prueba/api.php?get_recipe=";

    //Array para obtener la lista de las recetas
    public static final String RECIPELIST_ARRAY_NAME = "recipe";

    // id de la Receta
    public static final String RECIPELIST_RECIPE_ID = "recipe_id";

    // Nombre de la sub categoria de la receta
    public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";

    //Nombre de la receta
    public static final String RECIPELIST_RECIPE_NAME = "recipe_name";

    //Url de la imagen de la receta
    public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";


    // Ruta de la Descripcion de las Recetas.
    public static final String RECIPE_DESCRIPTION_URL = "http://www.recetario.example/web/prueba/api.php?get_recipe_desc=";

    //Array para obtener la descripcion de la receta
    public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";

    // id de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_ID = "recipe_id";

    // Nombre de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_NAME = "recipe_name";

    //Url de la imagen de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "recipe_image";

    //Tiempo de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";

    //Ingredientes de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";

    //Preparacion de la receta
    public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";


    // Ruta donde se cargan las imagenes en el servidor y de acceso a todos los clientes
    public static final String SERVER_IMAGE_UPFOLDER = "http://www.recetario.example/web/prueba/images/";



}
