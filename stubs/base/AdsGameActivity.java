// Stand-in for the game's ad-enabled base activity: adds nothing to BaseGameActivity.
package base;

import org.andengine.ui.activity.BaseGameActivity;

public abstract class AdsGameActivity extends BaseGameActivity {
}
