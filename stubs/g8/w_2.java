/*
 * Stand-in for the User Messaging Platform's consent form presenter (not served here), under its
 * R8 name: a is the app's context, h the stored infos, g the form's web view whose bridge g runs
 * form scripts.
 */
package g8;

import android.content.Context;

import org.json.JSONObject;

public class w_2 {
    public Context a;
    public StoredInfos h;
    public FormView g;

    /** What h points to (name ours: its R8 name is not known). Nothing is stored here. */
    public static class StoredInfos {
        public JSONObject a() {
            return new JSONObject();
        }
    }

    /** What g points to (name ours). */
    public static class FormView {
        public FormBridge g;
    }

    /** The script bridge g.g (name ours). a(function, argument) runs nothing here. */
    public static class FormBridge {
        public void a(String function, String argument) {
        }
    }
}
