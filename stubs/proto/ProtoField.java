// Stand-in for a firebase-encoders type (Protobuf annotation) (named only by dead code).
package proto;

public interface ProtoField {
}
