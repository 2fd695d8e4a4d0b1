/**
 * Numbers each instance from the shared static counter Systeme.index, printed as P plus that
 * number.
 */
public class Processus {

    private final int numero = Systeme.index++;

    @Override
    public String toString() {
        return "P" + numero;
    }
}
