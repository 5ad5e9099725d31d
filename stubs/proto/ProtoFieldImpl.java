// Stand-in for a firebase-encoders type (Protobuf annotation value) (named only by dead code).
package proto;

public final class ProtoFieldImpl implements ProtoField {
    public ProtoFieldImpl(int tag) {
    }
}
