/**
 * Builds a Systeme holding three processes, then swaps four times and prints the waiting processes
 * after each swap.
 */
public class Exemple {

    public static void main(String[] args) throws ErreurSysteme {
        Systeme systeme = new Systeme();
        for (int i = 0; i < 3; i++) {
            systeme.add(new Processus());
        }
        for (int i = 0; i < 4; i++) {
            systeme.swap();
            System.out.println(systeme.getWaiting());
        }
    }
}
