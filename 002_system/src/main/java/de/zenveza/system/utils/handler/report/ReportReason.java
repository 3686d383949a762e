package de.zenveza.system.utils.handler.report;

import org.bukkit.Material;

public enum ReportReason {

	HACKING("HACKING", 0, "Hacking", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Hacker zu melden"),
	CHAT("CHAT", 1, "Chat", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um ein Chatmissverhalten zu melden"),
	TROLLING("TROLLING", 2, "Trolling", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Troller zu melden"),
	NAME("NAME", 3, "Name", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen Nickname zu melden"),
	VERHALTEN("VERHALTEN", 4, "Verhalten", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um ein Fehlverhalten zu melden"),
	XRAY("XRAY", 5, "X-Ray", Material.ARMOR_STAND, "Benutze diesen Reportgrund, um einen User mit X-Ray zu melden");
	
	private String description;
	private Material material;
	private String reason;
	
	/**
	 * Only name, material and description are stored; the first argument and priority are dropped,
	 * so getReason() returns the display name.
	 */
	private ReportReason(String reason, int priority, String name, Material material, String description) {
		this.reason = name;
		this.material = material;
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public Material getMaterial() {
		return material;
	}
	
	public String getReason() {
		return reason;
	}
	
	/**
	 * Returns the first constant in declaration order whose stored display name equals the
	 * argument exactly (case-sensitive), or null if none does.
	 */
	public static ReportReason getByReason(String name) {
		for(ReportReason reasons : values()) {
			if(reasons.getReason().equals(name)) {
				return reasons;
			}
		}
		return null;
	}
	
	
}
