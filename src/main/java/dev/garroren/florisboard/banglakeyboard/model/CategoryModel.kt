/*
 * Holds a category's name and detail as two mutable strings.
 */
package dev.garroren.florisboard.banglakeyboard.model

data class CategoryModel(var categoryName:String, var categoryDetail:String){
}
