/*
 * Supplies the calling thread's ThreadLocalRandom as the provider's Random, checking the returned
 * instance before handing it back.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platformrandom.RandomProviderBase;

import app.checks.ChecksKt;

public final class ThreadLocalRandomSource extends RandomProviderBase {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        ChecksKt.checkExpression("current()", current);
        return current;
    }
}
