// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adclient;

public class ClientEvent {
}
