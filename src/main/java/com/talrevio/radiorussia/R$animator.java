package com.talrevio.radiorussia;

/**
 * An animator-type resource, so it is loaded through AnimatorInflater rather than AnimationUtils.
 */
public final class R$animator {
    public static int button_state_list_anim = 2130837504;

    private R$animator() {}
}
