// Stand-in for retrofit2.Response (Retrofit 2).
package b;

public final class l<T> {

    /** The converted body; null when the server answered with an error status. */
    public final T a;

    l(T body) {
        a = body;
    }
}
