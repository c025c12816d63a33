/*
 * Base for duration-like fields whose unit has a nominal size, unitSize, used to estimate
 * differences. An inner unit field reports that size, says it is not precise, and sends its
 * arithmetic back to the owning field. Differences start from an estimate and are corrected by
 * stepping with addLong.
 */
package o;

public abstract class EstimatedUnitField extends FieldBase {
	private final UnitField linkedField;
	final long unitSize;

	/**
	 * Unit field tied to the enclosing instance; every call reads unitSize or calls arithmetic on
	 * that owner.
	 */
	final class OwnerUnitField extends UnitFieldBase {
		private EstimatedUnitField owner;

		OwnerUnitField(UnitType type) {
			super(type);
			this.owner = EstimatedUnitField.this;
		}

		@Override
		public final long getUnitSize() {
			return owner.unitSize;
		}

		@Override
		public final boolean isPrecise() {
			return false;
		}

		@Override
		public final long plus(long value, int amount) {
			return this.owner.add(value, amount);
		}

		@Override
		public final int differenceAsInt(long first, long second) {
			return this.owner.getDifference(first, second);
		}

		@Override
		public final long plusLong(long value, long amount) {
			return this.owner.addLong(value, amount);
		}

		@Override
		public final long differenceAsLong(long first, long second) {
			return this.owner.getDifferenceAsLong(first, second);
		}
	}

	public EstimatedUnitField(FieldType type, long unitSize) {
		super(type);
		this.unitSize = unitSize;
		// Built after unitSize is assigned, so the unit field reads a set value.
		this.linkedField = new OwnerUnitField(type.unitType());
	}

	@Override
	public final UnitField getUnitField() {
		return this.linkedField;
	}

	@Override
	public final int getDifference(long first, long second) {
		// Computes the long difference first, then narrows it with SafeMath.toIntChecked.
		return SafeMath.toIntChecked(getDifferenceAsLong(first, second));
	}

	@Override
	public long getDifferenceAsLong(long first, long second) {
		// Reversed arguments are handled by swapping them and negating, so the loops below only
		// ever see first >= second.
		if (first < second) {
			return -getDifferenceAsLong(second, first);
		}
		// Start from an estimate and step until the result is exact.
		long estimate = (first - second) / this.unitSize;
		// With first=35, second=0 and unitSize=10, the estimate is 3. It rises while addLong(0,
		// estimate+1) is still at most 35, or falls while addLong(0, estimate) overshoots 35.
		if (addLong(second, estimate) < first) {
			while (addLong(second, estimate + 1) <= first) {
				estimate++;
			}
			return estimate;
		}
		while (addLong(second, estimate) > first) {
			estimate--;
		}
		return estimate;
	}
}
