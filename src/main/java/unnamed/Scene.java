/*
 * Records which Scene is current on a root view through a view tag, and runs a scene's exit action
 * only while that scene is still the one recorded on its root.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.transition.R;

public class Scene {
    public Runnable mExitAction;
    public ViewGroup mSceneRoot;

    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return (Scene) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public void exit() {
        if (getCurrentScene(this.mSceneRoot) == this) {
            Runnable exitAction = this.mExitAction;
            if (exitAction != null) {
                exitAction.run();
            }
        }
    }
}
