package jp.co.evvario.jreastapp.commuter;

public abstract class NavigatorProvider implements f5.a_2 {
  /**
   * Returns the navigation.Navigator from the module, with no other inputs.
   */
  public static navigation.Navigator provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideNavigator());
  }
}
