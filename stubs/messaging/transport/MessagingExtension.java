// Stand-in for a Firebase Messaging extension (named only by dead code).
package messaging.transport;

public class MessagingExtension {
    public Object getValue() {
        return null;
    }
}
