/*
 * Returns OSSearchFavoriteLineCompanyViewModel's fully qualified class name, which
 * OSSearchFavoriteLineCompanyViewModelKey uses as its key.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public abstract class OSSearchFavoriteLineCompanyViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel";
  }
}
