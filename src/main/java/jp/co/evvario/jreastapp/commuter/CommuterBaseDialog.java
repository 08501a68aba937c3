package jp.co.evvario.jreastapp.commuter;

import components.ViewModelComponent;
import fragmentbuilder.FragmentComponentBuilder;
import generated.GeneratedComponent;

/**
 * Empty abstract marker that combines the view-model component and fragment entry-point
 * interfaces.
 */
public abstract class CommuterBaseDialog implements ViewModelComponent, FragmentComponentBuilder.EntryPoint, GeneratedComponent {
}
