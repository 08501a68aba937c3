package jp.co.evvario.jreastapp.commuter;

public abstract class NavigatorProvider implements dagger.internal.Factory {
  /**
   * Returns the navigation.Navigator from the module, with no other inputs.
   */
  public static task.TaskStackBuilderProvider provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTaskHelper());
  }
}
