/*
 * Plain class holding an id, name and image; equality compares references.
 */
package com.model

class CategoriesModel(val category_id:Int, val name:String, val image:String){}
