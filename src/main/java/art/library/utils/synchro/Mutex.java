/*
 * Wraps one ReentrantReadWriteLock behind paired calls; each lockRead or lockWrite must be matched
 * by the corresponding release from the same thread.
 */
package art.library.utils.synchro;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Many readers or one writer. */
public class Mutex {

  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

  public void lockRead() {
    lock.readLock().lock();
  }

  public void releaseRead() {
    lock.readLock().unlock();
  }

  public void lockWrite() {
    lock.writeLock().lock();
  }

  public void releaseWrite() {
    lock.writeLock().unlock();
  }
}
