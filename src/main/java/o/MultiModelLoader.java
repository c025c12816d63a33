/*
 * Combines several loaders for the same model into one. write asks each loader that accepts the
 * model for load data, gathers their fetchers and returns one entry whose inner write fetcher
 * tries them in order. The inner fetcher moves to the next fetcher when the current one delivers
 * null or fails. It stops advancing once cancelled, and after the last fetcher misses it reports
 * an AccountRight holding the listed failures. It must be started through
 * RemoteActionCompatParcelizer(..., callback) before any failure arrives, because that call takes
 * the failure list from the pool; read() gives the list back.
 */
package o;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class MultiModelLoader<Model, Data> implements BuildingIssueType<Model, Data> {
    private final List<BuildingIssueType<Model, Data>> modelLoaders;
    private final Pools.Pool<List<Throwable>> IconCompatParcelizer;

    MultiModelLoader(List<BuildingIssueType<Model, Data>> modelLoaders, Pools.Pool<List<Throwable>> listPool) {
        this.modelLoaders = modelLoaders;
        this.IconCompatParcelizer = listPool;
    }

    @Override
    public final BuildingIssueType.RemoteActionCompatParcelizer<Data> write(Model model, int i, int i2, serializer serializer) {
        BuildingIssueType.RemoteActionCompatParcelizer<Data> loadData;
        int size = modelLoaders.size();
        ArrayList arrayList = new ArrayList(size);
        getDescriptor keyDescriptor = null;
        // Loaders are asked in list order, and each accepting loader that returns non-null adds
        // its fetcher. The key of the last such result is kept, so results with keys K1 then K2
        // give K2.
        for (int i3 = 0; i3 < size; i3++) {
            BuildingIssueType<Model, Data> buildingIssueType = modelLoaders.get(i3);
            if (buildingIssueType.read(model)) {
                BuildingIssueType.RemoteActionCompatParcelizer<Data> loadData2 = buildingIssueType.write(model, i, i2, serializer);
                if (loadData2 != null) {
                    keyDescriptor = loadData2.read;
                    arrayList.add(loadData2.IconCompatParcelizer);
                }
            }
        }
        // Returns null when no loader produced load data, so the inner fetcher is never built with
        // an empty list, which its constructor rejects.
        if (arrayList.isEmpty() || keyDescriptor == null) {
            loadData = null;
        } else {
            loadData = new BuildingIssueType.RemoteActionCompatParcelizer<>(keyDescriptor, new write<>(arrayList, IconCompatParcelizer));
        }
        return loadData;
    }

    @Override
    public final boolean read(Model model) {
        Iterator<BuildingIssueType<Model, Data>> it = modelLoaders.iterator();
        while (it.hasNext()) {
            if (it.next().read(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiModelLoader{modelLoaders=");
        sb.append(Arrays.toString(modelLoaders.toArray()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Runs the given fetchers one at a time and also serves as their shared callback.
     */
    static final class write<Data> implements OrganizationType<Data>, OrganizationType.read<Data> {
        private OrganizationType.read<? super Data> MediaBrowserCompatCustomActionResultReceiver;
        /**
         * Index of the current fetcher, starting at 0.
         */
        private int read;
        /**
         * Pooled list of failures; it is null before the first start and after read().
         */
        private List<Throwable> write;
        private final Pools.Pool<List<Throwable>> MediaBrowserCompatSearchResultReceiver;
        private final List<OrganizationType<Data>> RemoteActionCompatParcelizer;
        /**
         * Set by cancellation. Once it is true, no further fetcher is started and no failure is
         * reported.
         */
        private boolean IconCompatParcelizer;
        /**
         * Kept so that each advance restarts the next fetcher with the same argument.
         */
        private getEmailRecipients MediaDescriptionCompat;

        write(List<OrganizationType<Data>> fetchers, Pools.Pool<List<Throwable>> exceptionPool) {
            this.MediaBrowserCompatSearchResultReceiver = exceptionPool;
            if (fetchers.isEmpty()) {
                throw new IllegalArgumentException("Must not be empty.");
            }
            this.RemoteActionCompatParcelizer = fetchers;
            this.read = 0;
        }

        @Override
        public final void RemoteActionCompatParcelizer(getEmailRecipients emailrecipients, OrganizationType.read<? super Data> callback) {
            this.MediaDescriptionCompat = emailrecipients;
            this.MediaBrowserCompatCustomActionResultReceiver = callback;
            // Each start, including each advance to the next fetcher, takes a fresh list from the
            // pool.
            this.write = this.MediaBrowserCompatSearchResultReceiver.acquire();
            this.RemoteActionCompatParcelizer.get(this.read).RemoteActionCompatParcelizer(emailrecipients, this);
            // If cancellation arrived during the start call, it is passed on to every fetcher
            // again.
            if (this.IconCompatParcelizer) {
                RemoteActionCompatParcelizer();
            }
        }

        @Override
        public final void read() {
            // Releases the failure list to the pool, then lets every fetcher clean up, not only
            // the current one.
            List<Throwable> list = this.write;
            if (list != null) {
                this.MediaBrowserCompatSearchResultReceiver.release(list);
            }
            this.write = null;
            Iterator<OrganizationType<Data>> it = this.RemoteActionCompatParcelizer.iterator();
            while (it.hasNext()) {
                it.next().read();
            }
        }

        @Override
        public final void RemoteActionCompatParcelizer() {
            this.IconCompatParcelizer = true;
            Iterator<OrganizationType<Data>> it = this.RemoteActionCompatParcelizer.iterator();
            while (it.hasNext()) {
                it.next().RemoteActionCompatParcelizer();
            }
        }

        @Override
        public final Class<Data> IconCompatParcelizer() {
            // The data class and the value from write() are taken from the first fetcher only.
            return this.RemoteActionCompatParcelizer.get(0).IconCompatParcelizer();
        }

        @Override
        public final setInstructions write() {
            return this.RemoteActionCompatParcelizer.get(0).write();
        }

        @Override
        public final void read(Data data) {
            // A null result counts as a miss and moves on to the next fetcher, as a failure does,
            // but records nothing.
            if (data != null) {
                this.MediaBrowserCompatCustomActionResultReceiver.read(data);
            } else {
                MediaBrowserCompatCustomActionResultReceiver();
            }
        }

        @Override
        public final void read(Exception exc) {
            List<Throwable> list = this.write;
            // Throws when called before a start or after read(), since the list is null then.
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            }
            List<Throwable> list2 = list;
            list.add(exc);
            MediaBrowserCompatCustomActionResultReceiver();
        }

        // moves on to the next fetcher, or reports all collected failures once none are left
        private void MediaBrowserCompatCustomActionResultReceiver() {
            if (this.IconCompatParcelizer) {
                return;
            }
            // With three fetchers, indexes 0 and 1 advance to the next one, and index 2 falls
            // through to the report.
            if (this.read < this.RemoteActionCompatParcelizer.size() - 1) {
                this.read++;
                RemoteActionCompatParcelizer(this.MediaDescriptionCompat, this.MediaBrowserCompatCustomActionResultReceiver);
                return;
            }
            List<Throwable> list = this.write;
            if (list != null) {
                // The callback gets a copy of the list, so releasing the pooled list later does
                // not change what it holds.
                this.MediaBrowserCompatCustomActionResultReceiver.read(new AccountRight("Fetch failed", new ArrayList(list)));
                return;
            }
            throw new NullPointerException("Argument must not be null");
        }
    }
}
