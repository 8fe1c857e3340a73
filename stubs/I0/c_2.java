/* Obfuscated name of Glance's FontWeight (400 normal, 500 medium, 700 bold). */
package I0;

public class c_2 {
    public final int weight;

    public c_2(int weight) {
        this.weight = weight;
    }
}
