/*
 * Labels made of a type name, an optional detail and an id taken from one static AtomicLong.
 * Because create and of both call incrementAndGet, instances made through them get distinct ids
 * rising from 1 within the class loader. toString renders, for example, Foo<3>: (bar), or just
 * Foo<3> when the detail is null.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Type name with an optional detail and a unique sequence id.
 */
public final class getAndroidCertificateChainCleanerFactory {
    private static final AtomicLong COUNTER = new AtomicLong();
    public final long id;
    private final String typeName;
    private final String detail;

    private getAndroidCertificateChainCleanerFactory(String typeName, String detail, long id) {
        if (typeName == null) {
            throw new NullPointerException("typeName");
        }
        // An empty name is rejected. For that reason of() substitutes a name for classes whose
        // simple name is empty.
        if (typeName.isEmpty()) throw new IllegalArgumentException("empty type");
        this.typeName = typeName;
        this.detail = detail;
        this.id = id;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(typeName + "<" + id + ">");
        if (detail != null) {
            result.append(": (");
            result.append(detail);
            result.append(')');
        }
        return result.toString();
    }

    public static getAndroidCertificateChainCleanerFactory create(String typeName, String detail) {
        return new getAndroidCertificateChainCleanerFactory(typeName, detail, COUNTER.incrementAndGet());
    }

    /**
     * A null detail is allowed and only drops the parenthesised part from toString.
     */
    public static getAndroidCertificateChainCleanerFactory of(Class<?> type, String detail) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        String result = type.getSimpleName();
        // Anonymous classes have an empty simple name. For a.b.Outer$1 in package a.b, cutting
        // past the package name and its dot leaves Outer$1.
        if (result.isEmpty()) {
            String pkg = type.getPackage().getName();
            String fqcn = type.getName();
            result = fqcn.substring(pkg.length() + 1);
        }
        return new getAndroidCertificateChainCleanerFactory(result, detail, COUNTER.incrementAndGet());
    }
}
