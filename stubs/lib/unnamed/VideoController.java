// Stand-in for the ByteDance/Pangle ad SDK's video controller (not served here): the type that
// VideoPlayerListener's callbacks receive.
package unnamed;

/**
 * Declares no members, so holders can only pass it on.
 */
public interface VideoController {
}
