package unnamed;

/** The ad manager of an app that shows ads: lists put ad rows in only when MainActivity.adManager is one. */
public interface AdHost {
}
