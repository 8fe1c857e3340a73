/* Obfuscated name of a library callback owner that StoreCallbacks' third form notifies with e(null). */
package p4;

public interface c_2 {
    void e(Object value);
}
