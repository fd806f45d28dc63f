package features;

import featurekind.FeatureKind;

import java.util.Objects;

/**
 * A camera feature of one kind with the value it asks for; equal when kind and value are.
 */
public final class Feature {
    public final FeatureKind kind;
    public final Object value;

    public Feature(FeatureKind kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public FeatureKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals allows a null value; kind is an enum, so == is enough.
        return other instanceof Feature && kind == ((Feature) other).kind && Objects.equals(value, ((Feature) other).value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal features land together in
        // sets.
        return Objects.hash(kind, value);
    }

    @Override
    public String toString() {
        // Example: DYNAMIC_RANGE=HLG10.
        return kind + "=" + value;
    }
}
