package unnamed;

/** Stand-in for Compose UI text library code: the state of one link in a text (the link annotation). */
public class LinkHolder {
    public Object link;

    public LinkHolder(Object link) {
        this.link = link;
    }
}
