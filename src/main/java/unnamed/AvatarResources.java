package unnamed;

import com.talrevio.radiorussia.R;

/** Resources shared by the screens: the member badges, by member id - 1 (as array_members). */
public interface AvatarResources {

    int[] MEMBER_ICONS = {R.drawable.ic_basic_member, R.drawable.ic_pro_member, R.drawable.ic_gold_member,
            R.drawable.ic_vip_member, R.drawable.ic_lifetime_member};
}
