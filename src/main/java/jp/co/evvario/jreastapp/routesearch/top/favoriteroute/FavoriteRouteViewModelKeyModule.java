package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public abstract class FavoriteRouteViewModelKeyModule implements f5.a_2 {
  public static String provideViewModelKey() {
    // Key is the view model's class name string.
    return (String) j4.b_2.d(FavoriteRouteViewModelClassName.getClassName());
  }
}
