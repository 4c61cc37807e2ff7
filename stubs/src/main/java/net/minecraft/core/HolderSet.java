// Stand-in of Minecraft's HolderSet (host class): a fixed list of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> m_203614_();

    int m_203632_();

    Holder<T> m_203662_(int index);

    boolean m_203333_(Holder<T> holder);

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    static <T> Direct<T> m_205800_(List<? extends Holder<T>> holders) {
        return new Direct<>(List.copyOf(holders));
    }

    final class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        Direct(List<Holder<T>> contents) {
            this.contents = contents;
        }

        @Override
        public Stream<Holder<T>> m_203614_() {
            return this.contents.stream();
        }

        @Override
        public int m_203632_() {
            return this.contents.size();
        }

        @Override
        public Holder<T> m_203662_(int index) {
            return this.contents.get(index);
        }

        @Override
        public boolean m_203333_(Holder<T> holder) {
            return this.contents.contains(holder);
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return this.contents.iterator();
        }

        @Override
        public String toString() {
            return "DirectSet" + this.contents;
        }
    }
}
