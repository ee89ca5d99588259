/*
 * Turns one window of multichannel samples into a 141-value feature vector. Rows 3 and 4, row 5
 * shifted so its first sample is 0, and rows 6 to 9 each contribute 8 time-domain statistics and 7
 * spectral values. Row 3 also contributes 36 features built from its samples above and below a
 * threshold. Every working buffer, including the returned array, is a field of the shared instance
 * o and is overwritten on each call. Extraction through a is synchronized, and callers must copy
 * the result before the next call.
 */
package c.t.m.g;

import java.util.Arrays;

/**
 * 信号特征提取器
 */
public class a0_2 {

	/**
	 * Seven channels at 15 slots each, plus 36 split features, total 141.
	 */
	public double[] a = new double[141];

	public double[] b = new double[8];
	public double[] c_4 = new double[7];
	public double[] d = new double[36];
	/**
	 * e, f and g hold 128 values, so rows 3 and 5 must be at most 128 samples long.
	 */
	public double[] e = new double[128];
	public double[] f = new double[128];
	public double[] g = new double[128];
	
	public static final a0_2 o = new a0_2();

	/**
	 * 提取特征
	 * @param processData	预处理后的数据
	 * @return	特征
	 */
	public static double[] b(double[][] processData) {
		return o.a(processData);
	}

	public final synchronized double[] a(double[][] processData) {
		Arrays.fill(a, 0);
		double[] bx = processData[3];
		double[] by = processData[4];
		double[] green = processData[5];
		for (int i = 0; i < green.length; i++) {
			// Subtracting the first sample makes the channel start at 0, so its features describe
			// change within the window.
			e[i] = green[i] - green[0];
		}
		double accelerateSamplingInterval = 1d / r_2.c;
		double measureSamplingInterval = 1d / r_2.c;
		
		a(a, 0, a_2.TIME, bx, accelerateSamplingInterval);
		a(a, 8, a_2.FFT, bx, accelerateSamplingInterval);
		a(a, 15, a_2.TIME, by, accelerateSamplingInterval);
		a(a, 23, a_2.FFT, by, accelerateSamplingInterval);
		a(a, 30, a_2.TIME, e, measureSamplingInterval);
		a(a, 38, a_2.FFT, e, measureSamplingInterval);
		a(d, bx);
		System.arraycopy(d, 0, a, 45, d.length);
		a(a, 81, a_2.TIME, processData[6], measureSamplingInterval);
		a(a, 89, a_2.FFT, processData[6], measureSamplingInterval);
		a(a, 96, a_2.TIME, processData[7], measureSamplingInterval);
		a(a, 104, a_2.FFT, processData[7], measureSamplingInterval);
		a(a, 111, a_2.TIME, processData[8], measureSamplingInterval);
		a(a, 119, a_2.FFT, processData[8], measureSamplingInterval);
		a(a, 126, a_2.TIME, processData[9], measureSamplingInterval);
		a(a, 134, a_2.FFT, processData[9], measureSamplingInterval);

		return a;
	}

	public final void b(double[] featuresChunk, double[] segmentData) {
		a(featuresChunk, segmentData, 0, segmentData.length);
	}

	public final void a(double[] outputFeatures, int offset, a_2 domain, double[] segmentData, double interval) {
		if (domain == a_2.TIME) {
			b(b, segmentData);
			System.arraycopy(b, 0, outputFeatures, offset, b.length);
		} else if (domain == a_2.FFT) {
			a(c_4, segmentData, interval);
			System.arraycopy(c_4, 0, outputFeatures, offset, c_4.length);
		}
	}

	public final void a(double[] featuresChunk, double[] segmentData) {
		int n = segmentData.length;
		Arrays.fill(featuresChunk, 0);
		System.arraycopy(segmentData, 0, f, 0, segmentData.length);
		Arrays.sort(f);
		if (n % 2 == 0) {
			// Median of the sorted copy: for n = 4 it averages f[1] and f[2]; for n = 5 it takes
			// f[2].
			featuresChunk[0] = (f[n / 2 - 1] + f[n / 2]) / 2d;
		} else {
			featuresChunk[0] = f[(int) Math.floor((n + 0) / 2d)];
		}
		featuresChunk[1] = (f[0] + f[n - 1]) / 2d;
		// Split
		double mean = h3_2.b(segmentData);
		double interval = 1d / r_2.c;
		
		// Samples strictly above mean fill indices 2 to 17; samples equal to mean are left out of
		// both halves.
		Arrays.fill(g, 0);
		double sum = 0;
		int valueCount = 0;
		for (int i = 0; i < segmentData.length; i++) {
			if (segmentData[i] > mean) {
				g[valueCount] = segmentData[i];
				sum += segmentData[i];
				valueCount++;
			}
		}
		// Padding is the average of the kept samples, or 0 when none were kept, since sum is then
		// 0.
		double padding = valueCount != 0 ? sum / valueCount : sum;
		a(g, valueCount, padding);
		// The statistics cover only the centred kept samples, while the spectral features use the
		// whole padded g.
		int offset = (g.length - valueCount) / 2;
		// add stats
		a(b, g, offset, offset + valueCount);
		featuresChunk[2] = valueCount;
		System.arraycopy(b, 0, featuresChunk, 3, b.length);
		// add fft
		a(c_4, g, interval);
		System.arraycopy(c_4, 0, featuresChunk, 11, c_4.length);
		// Split
		Arrays.fill(g, 0);
		sum = 0;
		valueCount = 0;
		for (int i = 0; i < segmentData.length; i++) {
			if (segmentData[i] < mean) {
				g[valueCount] = segmentData[i];
				sum += segmentData[i];
				valueCount++;
			}
		}
		padding = valueCount != 0 ? sum / valueCount : sum;
		a(g, valueCount, padding);
		offset = (g.length - valueCount) / 2;
		// add stats
		a(b, g, offset, offset + valueCount);
		// Indices 18 to 33 repeat the same layout for samples strictly below mean; 34 and 35 then
		// give the distances from mean to the maximum and minimum.
		featuresChunk[18] = valueCount;
		System.arraycopy(b, 0, featuresChunk, 19, b.length);
		// add fft
		a(c_4, g, interval);
		System.arraycopy(c_4, 0, featuresChunk, 27, c_4.length);
		featuresChunk[34] = f[n - 1] - mean;
		featuresChunk[35] = mean - f[0];
	}

	public final void a(double[] selectChunk, int effLen, double value) {
		// Centres the first effLen values and fills both sides with value: for length 128 and
		// effLen 100, offset is 14, the values move to 14..113, and 0..13 and 114..127 receive
		// value.
		int offset = (selectChunk.length - effLen) / 2;
		// Walking downward means every overwritten index is above i, so the source i - offset
		// still holds its original value when it is read.
		for (int i = selectChunk.length - 1; i >= 0; i--) {
			if (i >= effLen + offset || i < offset) {
				selectChunk[i] = value;
			} else {
				selectChunk[i] = selectChunk[i - offset];
			}
		}
	}

	/**
	 * 计算数据的常用统计值
	 *
	 * @param features      输出: mean, var, skewness, max, min, range, zcr, avrcr
	 * @param startOffset   起始位置(包含)
	 * @param endOffset     结束位置(不包含)
	 */
	public void a(double[] features, double[] segmentData, int startOffset, int endOffset) {
		Arrays.fill(features, 0);
		// Mean
		int len = endOffset - startOffset;
		double mean = 0;
		for (int i = startOffset; i < endOffset; i++) {
			mean += segmentData[i];
		}
		mean /= len;
		// Var
		double var = 0;
		// Max
		double max = -Double.MAX_VALUE;
		// Min
		double min = Double.MAX_VALUE;
		// ZC
		double signDiff, sign = 0;
		int x = Integer.MIN_VALUE;
		int oldX = Integer.MAX_VALUE;
		int crossingCount = 0;
		for (int i = startOffset; i < endOffset; i++) {
			var += (segmentData[i] - mean) * (segmentData[i] - mean);
			if (max < segmentData[i]) max = segmentData[i];
			if (min > segmentData[i]) min = segmentData[i];
			signDiff = Math.signum(segmentData[i] - mean);
			// A crossing is a change of sign of the sample's offset from mean; the first sample
			// only sets the starting sign.
			if (i > startOffset && signDiff != 0 && signDiff != sign) {
				if (oldX == Integer.MAX_VALUE) oldX = i;
				crossingCount++;
				x = i;
			}
			sign = signDiff;
		}
		// Var
		var = Math.sqrt(var / (len));
		// Skewness
		double skewness = var != 0 ? mean / var : 0;
		// AVGCR
		double averageCrossingRate = crossingCount > 1 ? (x - oldX) / (double) (crossingCount - 1) : 0;

		// Index 1 is the population standard deviation and index 2 is mean divided by it, or 0
		// when it is 0. Index 7 is the average gap between crossings: crossings at 3, 7 and 11
		// give (11 - 3) / 2 = 4.
		features[0] = mean;
		features[1] = var;
		features[2] = skewness;
		features[3] = max;
		features[4] = min;
		features[5] = max - min;
		features[6] = crossingCount;
		features[7] = averageCrossingRate;
	}

	public void a(double[] features, double[] segmentData, double intervalSeconds) {
		int bins = segmentData.length / 2 + 1;

		// Scratch arrays are rebuilt only when the segment length changes, and the frequency axis
		// l is built at the same time, so it keeps the interval of that call.
		if (this.h == null || this.h.length != segmentData.length) {
			this.h = new double[segmentData.length];
			this.i = new double[segmentData.length];
			this.j = new double[segmentData.length];
			this.k = new double[bins];
			this.l = new double[bins];
			this.m = new double[bins];
			this.n = new double[bins];

			a(this.j);
			for (int i = 0; i < this.l.length; i++) {
				// l spans 0 to half the rate: a length of 128 and an interval of 0.04 give 25 per
				// second and 65 bins, so l[64] = 25 / 2 = 12.5.
				this.l[i] = i * (1 / intervalSeconds) / 2 / (bins - 1d);
			}
		}
		Arrays.fill(features, 0);
		System.arraycopy(segmentData, 0, this.h, 0, segmentData.length);
		Arrays.fill(this.i, 0);
		double mean = h3_2.b(this.h);
		h3_2.a(this.h, this.h, mean);
		for (int i = 0; i < this.h.length; i++) {
			this.h[i] = this.h[i] * this.j[i];
		}
		y2_2.a(this.h, this.i);

		double magMax = -Double.MAX_VALUE;
		double max;
		Arrays.fill(this.m, 0);
		double magSum = 0, pSum = 0;
		for (int i = 0; i < bins; i++) {
			// Compute power and spectrum for non-redundant half of N-point FFT
			this.k[i] = Math.abs(Math.sqrt(this.h[i] * this.h[i] + this.i[i] * this.i[i])) * 2d / bins;
			// Running maximum of k, seeded with k[0] at the first bin.
			magMax = i > 0 && magMax > this.k[i] ? magMax : this.k[i];
			magSum += this.k[i];
			max = this.k[i];
			max = max * max;
			pSum += max;
			this.m[i] = max;
		}
		double freqSum = 0;
		double sSum = 0;
		double magMean = magSum / this.k.length;
		for (int i = 0; i < bins; i++) {
			// m becomes each bin's share of total power, so freqSum is the power-weighted mean of
			// l, or 0 when all power is 0.
			this.m[i] = pSum == 0 ? 0 : this.m[i] / pSum;
			freqSum += (this.m[i] * this.l[i]);

			double tmp = magSum == 0 ? 0 : this.k[i] / magSum;
			// Entropy of the magnitudes normalised by magSum; a zero share adds -1e-7 ln 1e-7,
			// about 1.6e-6, instead of being skipped.
			sSum -= (tmp == 0 ? 1E-7 * Math.log(1E-7) : tmp * Math.log(tmp));
		}

		h3_2.a(this.n, this.k, this.l);
		double s2 = h3_2.b(this.n);
		double rms = h3_2.a(this.n, s2);
		double ay = rms == 0 ? 0 : s2 / rms;

		pSum = h3_2.a(this.k, magMean);
		double skewness = pSum == 0 ? 0 : magMean / pSum;

		features[0] = freqSum; // Spectral Centroid
		features[1] = skewness; // Spectral Skewness
		features[2] = magMean;	// Mean Amplitude Spectrum
		features[3] = magMax; // Peak Amplitude
		features[4] = s2;
		features[5] = ay;
		features[6] = sSum; // Shannon Entropy
	}

	public double[] j = null;

	/**
	 * Fills chunk with a Hann window: 0 at both ends and 1 at the centre.
	 */
	public final void a(double[] chunk) {
		int l = chunk.length;
		for (int i = 0; i < l; i++) {
			chunk[i] = (0.5d * (1d - Math.cos(2d * Math.PI * i / (l - 1d))));
		}
	}

	public double[] h = null, i = null, k = null, l = null, m = null, n = null;

	public enum a_2 {
		TIME,
		FFT,
	}

}
