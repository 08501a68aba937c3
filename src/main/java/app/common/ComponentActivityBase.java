package app.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: the superclass of the Hilt activity bases.
 */
public abstract class ComponentActivityBase extends AppCompatActivity {
}
