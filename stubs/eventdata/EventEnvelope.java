// Stand-in for a Firebase Messaging event envelope (named only by dead code).
package eventdata;

public class EventEnvelope {
    public Object event;
}
