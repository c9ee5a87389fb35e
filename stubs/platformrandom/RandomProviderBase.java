// Stands in for Kotlin's AbstractPlatformRandom: a kotlin-style random backed by java.util.Random.
package platformrandom;

import java.util.Random;

public abstract class RandomProviderBase {
    public abstract Random getRandom();
}
