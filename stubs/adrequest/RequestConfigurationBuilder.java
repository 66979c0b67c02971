// Stand-in for the ads SDK's request configuration builder.
package adrequest;

public final class RequestConfigurationBuilder {
    private boolean defaults;
    private boolean testDevices;
    private boolean limits;

    public RequestConfigurationBuilder applyDefaults() {
        defaults = true;
        return this;
    }

    public RequestConfigurationBuilder applyTestDevices() {
        testDevices = true;
        return this;
    }

    public RequestConfigurationBuilder applyLimits() {
        limits = true;
        return this;
    }

    public RequestConfiguration build() {
        return new RequestConfiguration(defaults, testDevices, limits);
    }
}
