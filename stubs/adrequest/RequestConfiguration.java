// Stand-in for the ads SDK's global request configuration.
package adrequest;

public final class RequestConfiguration {
    RequestConfiguration(boolean defaults, boolean testDevices, boolean limits) {
    }
}
