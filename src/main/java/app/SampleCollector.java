/*
 * Collects samples and fans them out to listeners. add() first passes each sample to every
 * registered listener under the listener lock, then updates a running count and maximum value,
 * then stores the sample under a separate sample lock. Because the two locks differ, listener
 * calls and sample storage never hold the same monitor. getSamples() and getListeners() return
 * fresh copies taken under their lock, so callers can iterate them without holding it.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SampleCollector implements SampleManager {
   private int count = 0;
   private List<Sample> samples;
   private RingBuffer<Sample> overflow;
   private MonitorLock samplesLock;
   private int maxValue;
   private List<SampleListener> listeners;
   private MonitorLock listenersLock;

   @Override
   public void add(Sample sample) {
      synchronized (this.listenersLock) {
         Iterator iterator = this.listeners.iterator();

         while (iterator.hasNext()) {
            SampleListener listener = (SampleListener)iterator.next();
            listener.onSample(sample);
         }
      }

      ++this.count;
      // maxValue starts at 0, so only positive values raise it; with values -3 then -1 it stays 0.
      if (sample.getValue() > this.maxValue) {
         this.maxValue = sample.getValue();
      }

      // The first 150 samples are kept; later ones go to the ring buffer.
      synchronized (this.samplesLock) {
         if (this.samples.size() < 150) {
            this.samples.add(sample);
         } else {
            this.overflow.add(sample);
         }

      }
   }

   @Override
   public List<Sample> getSamples() {
      synchronized (this.samplesLock) {
         // The result lists the retained samples first, then the ring buffer's contents.
         List<Sample> allSamples = new ArrayList(this.samples);
         RingBuffer<Sample> buffer = this.overflow;
         List<Sample> overflowList = new ArrayList();

         // Walks the ring buffer oldest-first by wrapping the index: with capacity 150, start 149
         // and i = 1, the slot read is (149 + 1) % 150 = 0.
         for(int i = 0; i < buffer.size; ++i) {
            Sample item = i >= 0 && i < buffer.size ? (Sample)buffer.items[(buffer.start + i) % buffer.capacity] : null;
            overflowList.add(item);
         }

         allSamples.addAll(overflowList);
         return allSamples;
      }
   }

   @Override
   public boolean addListener(SampleListener listener) {
      synchronized (this.listenersLock) {
         // Only one unique listener of each class may be registered.
         if (!(listener instanceof UniqueSampleListener) || this.listeners.stream().map(Object::getClass).noneMatch((it) -> {
            return it == listener.getClass();
         })) {
            return this.listeners.add(listener);
         } else {
            return false;
         }
      }
   }

   @Override
   public void removeListener(SampleListener listener) {
      synchronized (this.listenersLock) {
         this.listeners.remove(listener);
      }
   }

   @Override
   public List<SampleListener> getListeners() {
      synchronized (this.listenersLock) {
         // Returns a copy, so later adds or removes do not show up in lists already handed out.
         return new ArrayList(this.listeners);
      }
   }

   public SampleCollector() {
      this.samples = new ArrayList();
      this.overflow = new RingBuffer(150);
      this.samplesLock = new MonitorLock();
      this.maxValue = 0;
      this.listeners = new ArrayList();
      this.listenersLock = new MonitorLock();
   }
}
