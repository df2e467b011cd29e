// Stand-in for early libGDX: the running application (on Android, the AndroidApplication activity).
package com.badlogic.gdx;

public interface Application {
}
