/*
 * Fixed redirect page URLs, one for each search kind, read through url, with SEARCH_TOP pointing
 * at the index page.
 */
package jp.co.evvario.jreastapp.commuter.others.ekipara

enum class EkiparaSearchType(val url: String) {
  SEARCH_EKIBIRU("https://www.station-shops.example/redirect/store_list.html"),
  SEARCH_SHOP("https://www.station-shops.example/redirect/shop_list.html"),
  SEARCH_OTOKU("https://www.station-shops.example/redirect/topic_list.html"),
  SEARCH_OMIYAGE("https://www.station-shops.example/redirect/gift_list.html"),
  SEARCH_TOP("https://www.station-shops.example/redirect/index.html")
}
