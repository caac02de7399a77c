// Stand-in for retrofit2.Callback (Retrofit 2); the Call parameter is not passed.
package b;

public interface d<T> {

    void a(l<T> response);

    void a(Throwable t);
}
