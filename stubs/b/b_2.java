// Stand-in for retrofit2.Call (Retrofit 2).
package b;

public interface b_2<T> {

    /** Runs the call off the main thread and reports to the callback on the main thread. */
    void a(d<T> callback);
}
