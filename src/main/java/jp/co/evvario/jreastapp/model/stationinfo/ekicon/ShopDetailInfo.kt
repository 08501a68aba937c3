/*
 * Immutable shop detail record whose nullable fields hold optional data, with a shared empty
 * instance in the companion.
 */
package jp.co.evvario.jreastapp.model.stationinfo.ekicon

data class ShopDetailInfo(
    val id:Int,
    val name:String,
    val scId:Int,
    val scName:String,
    val logoUrl:String?,
    val imgUrls:List<String>?,
    val location:String?,
    val category1Id:Int,
    val category1Name:String,
    val category2Id:Int?,
    val category2Name:String?,
    val description:String?,
    val businessHours:String?,
    val tel:String?,
    val url:String?,
    val seats:String?,
    val pay:String?
){
    companion object{
        /**
         * Uses -1 for every required Int, empty strings, and null for all nullable fields;
         * data-class equality lets callers compare a value against it.
         */
        val empty = ShopDetailInfo(-1,"",-1,"",null,null,null,-1,"",null,null,null,null, null,null,null,null)
    }
}
