package typing;

/**
 * The class of value a consumer accepts.
 */
public class ClassRef {
    public final Class clazz;

    public ClassRef(Class clazz) {
        // Raw Class; ConsumerHandler casts accepted values with it.
        this.clazz = clazz;
    }
}
