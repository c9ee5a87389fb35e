// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its short name: the jobs only
// name COROUTINE_SUSPENDED.
package coroutine.intrinsics;

public enum a_2 {
    COROUTINE_SUSPENDED
}
