// Stand-in for the androidx activity-result contracts, merged by kind: 0 is CreateDocument (input a
// suggested file name, output the chosen Uri or null), 3 is RequestPermission (input a permission
// name, output whether it was granted).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Builds the launch intent and reads the result for two contracts picked by kind: creating a
 * document (kind 0) or asking for one permission (kind 3). Any other kind throws.
 */
public class i2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public i2(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
            case 3:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            default:
                throw new IllegalStateException("unknown contract kind " + kind);
        }
    }

    /** A result known without launching anything, or null when the launch is needed. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 3 && context.checkPermission((String) input, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED) {
            // Returns the bare Boolean, unlike androidx, whose getSynchronousResult wraps the
            // value in a SynchronousResult.
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 3: {
                if (intent == null || resultCode != Activity.RESULT_OK) return Boolean.FALSE;
                int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                if (grantResults == null) return Boolean.FALSE;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default:
                throw new IllegalStateException("unknown contract kind " + kind);
        }
    }
}
