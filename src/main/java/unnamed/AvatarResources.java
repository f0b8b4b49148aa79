package unnamed;

/** The app's shared resource constants, for the classes that implement it (the lists need none of them). */
public interface AvatarResources {
}
