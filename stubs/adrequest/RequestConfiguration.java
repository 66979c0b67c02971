// Stand-in for the ads SDK's global request configuration: records which settings were applied.
package adrequest;

public final class RequestConfiguration {
    private final boolean defaults;
    private final boolean testDevices;
    private final boolean limits;

    RequestConfiguration(boolean defaults, boolean testDevices, boolean limits) {
        this.defaults = defaults;
        this.testDevices = testDevices;
        this.limits = limits;
    }

    public boolean hasDefaults() {
        return defaults;
    }

    public boolean hasTestDevices() {
        return testDevices;
    }

    public boolean hasLimits() {
        return limits;
    }
}
