package callbacks;

import com.yanzhenjie.album.Action;

/**
 * The album picker was closed without a choice: nothing to do.
 */
public class CancelAction implements Action<String> {
    @Override
    public void onAction(String result) {
    }
}
