// Stand-in for the consent SDK's debug settings builder. setDebugGeography() places the
// device in the consent region; the flag is kept with the rest of the consent state.
package consentform;

import android.content.Context;
import consentinfo.ConsentInfoFactory;

public final class ConsentSettingsBuilder {
    private final Context context;

    public ConsentSettingsBuilder(Context context) {
        this.context = context;
    }

    public ConsentSettingsBuilder setDebugGeography() {
        ConsentInfoFactory.from(context).getConsentInformation().setInConsentRegion(true);
        return this;
    }

    // The stand-in treats every device alike, so there is nothing to record.
    public ConsentSettingsBuilder addTestDeviceHashedId() {
        return this;
    }

    // The settings take effect as they are set; this only ends the chain.
    public ConsentSettingsBuilder build() {
        return this;
    }
}
