/*
 * Holds an ordered list of distinct processes and two indices, one for the running process and one
 * for the one that ran before it, with -1 meaning none. add registers the first process as
 * current. swap moves current forward in round-robin order. getWaiting, isCurrent and isLast only
 * read these indices.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class Systeme {

    /**
     * Stays -1 until the first swap.
     */
    private int last = -1;
    private int current = -1;
    private ArrayList<Processus> all = new ArrayList<>();
    static int index = 0;

    public void init() {
        last = -1;
        current = -1;
        index = 0;
        all = new ArrayList<>();
    }

    public void add(Processus processus) throws ErreurSysteme {
        if (processus == null) {
            throw new ErreurSysteme("Processus null");
        } else if (all.contains(processus)){
            throw new ErreurSysteme("Processus deja existant");
        } else {
            all.add(processus);
            if (current == -1) {
                current = 0;
            }
        }
    }


    //Avec plus de 2 processus, on saute le dernier processus actif
    public void swap() throws ErreurSysteme {
        int taille = all.size();

        if (taille < 2) throw new ErreurSysteme("Nothing waiting");
        else if (taille == 2) {
            last = current;
            // With two processes the index alternates between 0 and 1.
            current = (current+1)%2;
        } else {
            int buffer = current;
            current = (current+1)%taille;
            // Example with three processes, current 0 and last 1: the step lands on 1, which
            // equals last, so current becomes 2 and last becomes 0.
            if (current == last) {
                current = (current + 1) % taille;
            }
            last = buffer;
        }
    }

    public Collection<Processus> getWaiting() {
        Collection<Processus> waiting = new HashSet<>();
        for (int i = 0; i < all.size(); i++) {
            // If no process was added, current is -1 and nothing is excluded.
            if (i!=current) waiting.add(all.get(i));
        }
        return waiting;
    }

    public boolean isCurrent(Processus processus) {
        return current == -1? processus == null : all.get(current).equals(processus);
    }
    public boolean isLast(Processus processus) {
        return last == -1 ? processus == null : all.get(last).equals(processus);
    }

}
